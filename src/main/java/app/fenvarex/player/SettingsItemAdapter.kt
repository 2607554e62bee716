/*
 * Drives a RecyclerView list of settings rows, where each row can show a title, subtitle, glyph
 * icon drawn from a bundled font, arrow, switch, radio mark and a live value string. Binding sets
 * the default colours and sizes. It then installs a focus listener that redraws the background,
 * text colours, font weight and icon, and runs that listener once for the current focus state. A
 * main-thread Handler runs a tick every five seconds: it hands rows with showValue to a single
 * background thread, whose supplier results come back for a fade-and-slide text swap on rows that
 * are on screen. Attaching to and detaching from a RecyclerView, and that view entering or leaving
 * its window, start and stop the tick chain.
 */
package app.fenvarex.player

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Holds the row list by reference: replaceItems and the radio click logic change the same
 * MutableList the caller passed in, and clicks flip flags on the SettingsItem objects themselves.
 * clickCallback fires for plain rows and for toggle rows after their state flips, but not for
 * radio rows.
 */
@Suppress("DEPRECATION")
class SettingsItemAdapter(
    private val items: MutableList<SettingsItem>,
    private val clickCallback: (SettingsItem) -> Unit,
    var sectionTitle: String = ""
) : RecyclerView.Adapter<SettingsItemAdapter.ViewHolder>() {

    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView. A null here makes
     * the next tick return without re-posting, so the five-second chain stops until startUpdates
     * posts it again.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Bound to the main looper, so the tick, the hand-off of results from the background thread
     * and every view change all run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A var because a shut-down executor rejects new tasks; startUpdates swaps in a fresh
     * single-thread executor once the old one has been shut down.
     */
    private var computeExecutor = Executors.newSingleThreadExecutor()

    /**
     * Each run picks the rows with showValue together with their current positions, queues the
     * supplier calls off the main thread and re-posts itself 5000 ms later, even when no row shows
     * a value.
     */
    val updateRunnable = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            
            // Подготавливаем существующие позиции для обновления
            val positions = items.withIndex()
                .filter { it.value.showValue }
            
            if (positions.isNotEmpty()) {
                computeExecutor.execute { prepareValues(positions, rv) }
            }
            handler.postDelayed(this, 5000)
        }
    }

    init {
        // The first tick is timed from construction; attachment to a shown RecyclerView restarts it.
        handler.postDelayed(updateRunnable, 5000) // Обновляем каждые 5 секунд
    }

    /**
     * Follows the RecyclerView's window: leaving it cancels the pending tick and shuts the
     * executor down, and returning restarts both.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = startUpdates()
        override fun onViewDetachedFromWindow(v: View) = stopUpdates()
    }

    private fun startUpdates() {
        if (computeExecutor.isShutdown) computeExecutor = Executors.newSingleThreadExecutor()
        // Removing first keeps a single tick chain alive when startUpdates runs more than once,
        // for example from both onAttachedToRecyclerView and the window listener.
        handler.removeCallbacks(updateRunnable)
        handler.postDelayed(updateRunnable, 5000)
    }

    private fun stopUpdates() {
        handler.removeCallbacks(updateRunnable)
        // shutdown lets a supplier run that is already queued finish but rejects later tasks,
        // which is why startUpdates checks isShutdown.
        computeExecutor.shutdown()
    }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        super.onAttachedToRecyclerView(rv)
        recyclerView = rv
        // The listener lets later window attach and detach events start and stop the ticks. The
        // check below covers a RecyclerView that is already in a window, where no attach event
        // will arrive.
        rv.addOnAttachStateChangeListener(windowListener)
        if (rv.isAttachedToWindow) startUpdates()
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        super.onDetachedFromRecyclerView(rv)
        recyclerView = null
        rv.removeOnAttachStateChangeListener(windowListener)
        handler.removeCallbacks(updateRunnable)
        computeExecutor.shutdown()
    }

    /**
     * Differences are found with equals over the shared index range before the list is cleared,
     * because the old entries are gone after clear. Example: 5 old and 5 new rows that differ at 1
     * and 3 give notifyItemChanged(1) and notifyItemChanged(3). 5 old and 6 new rows give a full
     * notifyDataSetChanged, and changedIndices is not consulted.
     */
    fun replaceItems(newItems: List<SettingsItem>) {
        // Сохраняем старый размер для определения структурных изменений
        val oldSize = items.size
        val newSize = newItems.size
        
        // Находим изменённые элементы для точечного обновления
        val changedIndices = (0 until min(oldSize, newSize))
            .filter { index -> items[index] != newItems[index] }
        
        items.clear()
        items.addAll(newItems)
        
        // Если размер изменился — полное обновление
        if (oldSize != newSize) {
            notifyDataSetChanged()
        } else {
            // Обновляем только изменённые элементы
            changedIndices.forEach { notifyItemChanged(it) }
        }
    }

    /**
     * Every position takes one span, whatever the row holds.
     */
    fun spanSizeFor(position: Int): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so the RecyclerView adds the row itself, while the layout still
        // takes its params from parent.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        
        // Логика цветов:
        // Если textColor == null → стандартные цвета
        // Если textColor != null → цвета для этого пункта
        
        // Title
        holder.title.text = item.title
        // The mask keeps the RGB of textColor and forces alpha 0x99: null gives 0x99FFFFFF and
        // 0xFF336699 gives 0x99336699. The title colour is set again further down and by the focus
        // listener call.
        holder.title.setTextColor((item.textColor ?: 0xFFFFFF) and 0xFFFFFF or 0x99000000.toInt())
        
        // Subtitle (если есть)
        if (item.subtitle != null) {
            holder.subtitle.visibility = View.VISIBLE
            holder.subtitle.text = item.subtitle
            holder.subtitle.setTextColor(item.textColor ?: Color.parseColor("#8A8A8E"))
        } else {
            holder.subtitle.visibility = View.GONE
        }
        
        // ✅ РЕГУЛЯРНЫЙ ШРИФТ по умолчанию (в фокусе меняется на medium)
        holder.title.typeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL)
        
        // Icon
        val iconStr = item.iconUnicode
        // The icon is drawn as text into a 28 by 28 pixel bitmap. Its colour falls back from
        // iconColor to textColor to white, then gets the same 0x99 alpha as the title.
        if (iconStr != null) {
            holder.icon.visibility = View.VISIBLE
            val iconColor = (item.iconColor ?: item.textColor) ?: 0xFFFFFF
            val iconColorWithAlpha = (iconColor and 0xFFFFFF) or 0x99000000.toInt()
            val iconTypeface = ResourcesCompat.getFont(holder.itemView.context, R.font.fa_regular_400)
            
            val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                typeface = iconTypeface
                textSize = 20f
                color = iconColorWithAlpha
                textAlign = android.graphics.Paint.Align.CENTER
            }
            
            val size = 28
            val iconBitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(iconBitmap)
            val x = size / 2f
            // Baseline that centres the glyph vertically. Ascent is negative, so with ascent -18
            // and descent 5 the baseline is 14 + 6.5 = 20.5.
            val y = size / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
            
            canvas.drawText(iconStr, x, y, paint)
            holder.icon.setImageDrawable(android.graphics.drawable.BitmapDrawable(holder.itemView.context.resources, iconBitmap))
        } else {
            holder.icon.visibility = View.GONE
        }
        
        // Separator (не для последнего элемента)
        holder.separator.visibility = if (position < items.size - 1) View.VISIBLE else View.GONE
        
        // ✅ Если focusColor != null — у пункта свой цвет фона в фокусе
        val isCustomFocusItem = item.focusColor != null
        
        // Focus states
        holder.itemView.setOnFocusChangeListener { v, hasFocus ->
            val density = v.resources.displayMetrics.density
            
            // The listener is replaced at every bind, so a recycled view reacts only for the item
            // bound last. Focused rows with focusColor get that colour and other focused rows get
            // white, both with corners of 12 dp scaled by density; unfocused rows go back to the
            // card drawable.
            if (hasFocus && isCustomFocusItem) {
                // ✅ Кастомный фон из focusColor
                v.background = android.graphics.drawable.GradientDrawable().apply {
                    setColor(item.focusColor!!)
                    cornerRadius = 12 * density
                }
            } else if (hasFocus) {
                // ✅ Стандартный белый фон в фокусе
                v.background = android.graphics.drawable.GradientDrawable().apply {
                    setColor(0xFFFFFFFF.toInt())
                    cornerRadius = 12 * density
                }
            } else {
                // ✅ Обычный фон карточки
                v.setBackgroundResource(R.drawable.hero_team_card_bg)
            }
            
            // The weight change is posted, so it lands on a later main-loop pass than the colour
            // changes made in this call.
            holder.title.post {
                holder.title.typeface = if (hasFocus) {
                    Typeface.create("sans-serif-medium", Typeface.NORMAL)
                } else {
                    Typeface.create("sans-serif", Typeface.NORMAL)
                }
            }
            
            // Обновление цвета
            val textColor = when {
                // This colour is used for the title only when the row is focused or textColor is
                // set, but it is always used for the value text. When unfocused with a null
                // textColor it is 0x99FFFFFF.
                hasFocus && isCustomFocusItem -> Color.WHITE
                hasFocus -> Color.parseColor("#0A0F1E")  // ✅ Тёмно-синий текст на белом фоне
                else -> (item.textColor ?: 0xFFFFFF) and 0xFFFFFF or 0x99000000.toInt()
            }
            holder.title.setTextColor(when {
                hasFocus || item.textColor != null -> textColor
                // Unfocused rows without textColor get grey for titles starting with Fenvarex and
                // plain white for all others, matching the bind-time colours below.
                item.title.startsWith("Fenvarex") -> Color.parseColor("#7F8C8D")
                else -> Color.WHITE
            })
            
            // ✅ Цвет value в фокусе
            if (item.showValue) {
                holder.value.setTextColor(textColor)
            }
            
            // ✅ Цвет стрелки в фокусе
            if (item.hasArrow) {
                val arrowFocusColor = when {
                    // Unfocused arrows end at alpha 0x59, because the listener call at the end of
                    // bind overwrites the 0x99 colour set by the arrow block.
                    hasFocus && isCustomFocusItem -> Color.parseColor("#DDFFFFFF")
                    hasFocus -> Color.parseColor("#3A3A52")  // ✅ Тёмная стрелка на белом фоне
                    else -> Color.parseColor("#593C3C43")
                }
                holder.arrow.setTextColor(arrowFocusColor)
            }
            
            // ✅ Цвет subtitle в фокусе
            if (holder.subtitle.visibility == View.VISIBLE) {
                val subtitleFocusColor = when {
                    hasFocus && isCustomFocusItem -> Color.parseColor("#CCFFFFFF")
                    hasFocus -> Color.parseColor("#3A3A52")  // ✅ Тёмный subtitle на белом фоне
                    else -> item.textColor ?: Color.parseColor("#8A8A8E")
                }
                holder.subtitle.setTextColor(subtitleFocusColor)
            }
            
            // ✅ Обновляем иконку (если она есть) с правильным цветом
            if (iconStr != null) {
                // В фокусе используем solid версию, иначе regular
                val displayIconStr = if (hasFocus && item.iconUnicodeSolid != null) {
                    // Focused rows use the solid glyph when one is given and the regular glyph
                    // otherwise. The solid font is used whenever the row is focused, even with the
                    // regular glyph.
                    item.iconUnicodeSolid!!
                } else {
                    iconStr
                }
                
                val currentIconColor = if (hasFocus && isCustomFocusItem) {
                    Color.WHITE
                } else if (hasFocus) {
                    Color.parseColor("#0A0F1E")
                } else {
                    ((item.iconColor ?: item.textColor) ?: 0xFFFFFF) and 0xFFFFFF or 0x99000000.toInt()
                }
                
                val currentTypeface = if (hasFocus) {
                    ResourcesCompat.getFont(holder.itemView.context, R.font.fa_solid_900)
                } else {
                    ResourcesCompat.getFont(holder.itemView.context, R.font.fa_regular_400)
                }
                
                val iconPaint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
                    typeface = currentTypeface
                    textSize = 20f
                    color = currentIconColor
                    textAlign = android.graphics.Paint.Align.CENTER
                }
                
                val iconSize = 28
                // A new bitmap and drawable are built on every focus change, with the same 28 px
                // size and centring as the bind-time icon.
                val iconBmp = android.graphics.Bitmap.createBitmap(iconSize, iconSize, android.graphics.Bitmap.Config.ARGB_8888)
                val iconCanvas = android.graphics.Canvas(iconBmp)
                val ix = iconSize / 2f
                val iy = iconSize / 2f - (iconPaint.fontMetrics.ascent + iconPaint.fontMetrics.descent) / 2
                iconCanvas.drawText(displayIconStr, ix, iy, iconPaint)
                holder.icon.setImageDrawable(android.graphics.drawable.BitmapDrawable(holder.itemView.context.resources, iconBmp))
            }
        }
        
        // Arrow
        holder.arrow.visibility = if (item.hasArrow) View.VISIBLE else View.GONE
        if (item.hasArrow) {
            // Keeps the RGB of #3C3C43 and sets alpha 0x99, giving 0x993C3C43.
            val arrowColor = (Color.parseColor("#3C3C43") and 0xFFFFFF) or 0x99000000.toInt()
            holder.arrow.setTextColor(arrowColor)
        }
        
        // Toggle
        holder.toggle.visibility = if (item.isToggle) View.VISIBLE else View.GONE
        holder.radio.visibility = if (item.isRadio) View.VISIBLE else View.GONE
        
        if (item.isToggle) {
            // Set on every bind so a recycled switch shows this item's state, not the state of the
            // item bound before.
            holder.toggle.isChecked = item.toggleChecked
        }
        
        if (item.isRadio) {
            holder.radio.setImageResource(if (item.radioChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
        }
        
        // ✅ Value - отображение динамического значения
        holder.value.visibility = if (item.showValue) View.VISIBLE else View.GONE
        if (item.showValue) {
            // The bind-time value is computed on the main thread; later refreshes come from the
            // tick and its background thread.
            holder.value.text = item.valueSupplier?.invoke() ?: ""
            holder.value.setTextColor((item.textColor ?: 0xFFFFFF) and 0xFFFFFF or 0x99000000.toInt())
        }
        
        // ✅ СПЕЦИАЛЬНЫЙ ЦВЕТ для "Fenvarex" в настройках
        val context = holder.itemView.context
        // Title colour and size for rows whose title starts with "Fenvarex" and that have no
        // textColor.
        if (item.title.startsWith("Fenvarex") && item.textColor == null) {
            holder.title.setTextColor(Color.parseColor("#7F8C8D"))
            // These titles use the value text size instead of the title size.
            holder.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.settings_rowValue_size))
        } else if (item.textColor == null) {
            // Стандартный белый для остальных при textColor == null
            holder.title.setTextColor(context.getColor(android.R.color.white))
            holder.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.settings_rowTitle_size))
        } else {
            // Если textColor != null - используем переданный цвет
            holder.title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.settings_rowTitle_size))
        }
        
        // Делаем строку фокусируемой и кликабельной и применяем текущее состояние фокуса
        holder.itemView.isFocusable = true
        holder.itemView.isClickable = true
        // Applies the listener for the current focus state. It runs after the colour block above
        // and sets the title colour for the current state.
        holder.itemView.onFocusChangeListener?.onFocusChange(holder.itemView, holder.itemView.hasFocus())
        
        // Click
        holder.itemView.setOnClickListener {
            if (item.isToggle) {
                // switch: toggle state
                item.toggleChecked = !item.toggleChecked
                holder.toggle.isChecked = item.toggleChecked
                // notify outer callback
                clickCallback.invoke(item)
            } else if (item.isRadio) {
                // radio: set this checked and uncheck others (simple approach)
                items.filter { it.isRadio }.forEach { it.radioChecked = false }
                // Every radio row in this adapter's list is cleared first, then this one is marked
                // and all rows are rebound so each radio image is redrawn; clickCallback is not
                // called.
                item.radioChecked = true
                notifyDataSetChanged()
            } else {
                clickCallback.invoke(item)
            }
        }
    }

    // Вычисляем значения в фоне и передаём их в главный поток
    private fun prepareValues(positions: List<IndexedValue<SettingsItem>>, rv: RecyclerView) {
        // Runs on the executor thread, so each valueSupplier must be safe to call off the main
        // thread; a null supplier yields an empty string. Each result keeps the position captured
        // when the tick ran.
        val valuesList = positions.map { (index, item) ->
            Triple(index, item, item.valueSupplier?.invoke() ?: "")
        }
        
        // Results go back to the main thread because views may only be touched there.
        handler.post { animateValues(valuesList, rv) }
    }

    // Анимируем изменение текста виджета
    private fun animateValues(valuesList: List<Triple<Int, SettingsItem, String>>, rv: RecyclerView) {
        // Only rows bound on screen at their captured position are animated; rows off screen pick
        // up the value at their next bind.
        valuesList.forEach { entry ->
            val visibleHolder = rv.findViewHolderForAdapterPosition(entry.first) as? ViewHolder
            visibleHolder?.let { holder ->
                if (holder.value.text != entry.third) {
                    // Runs only when the shown text differs. The text fades out while rising 10 px
                    // over 150 ms, then the text is swapped, and it jumps to 10 px below and
                    // slides back up while fading in over another 150 ms, 300 ms in all.
                    holder.value.animate()
                        .alpha(0f)
                        .translationY(-10f)
                        .setDuration(150)
                        .withEndAction {
                            holder.value.text = entry.third
                            holder.value.translationY = 10f
                            holder.value.animate()
                                .alpha(1f)
                                .translationY(0f)
                                .setDuration(150)
                                .start()
                        }
                        .start()
                }
            }
        }
    }

    /**
     * Looks up each child view once per inflated row. Every id must exist in item_settings_row,
     * since a missing one fails on assignment to the non-null property.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = v.findViewById(R.id.row_icon)
        val title: TextView = v.findViewById(R.id.row_title)
        val subtitle: TextView = v.findViewById(R.id.row_subtitle)
        val arrow: TextView = v.findViewById(R.id.row_arrow)
        val toggle: MaterialSwitch = v.findViewById(R.id.row_toggle)
        val radio: ImageView = v.findViewById(R.id.row_radio)
        val value: TextView = v.findViewById(R.id.row_value)
        val separator: View = v.findViewById(R.id.separator)
    }
}
