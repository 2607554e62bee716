/*
 * Shows a modal four-digit PIN overlay inside a parent view group, either to create a PIN or to
 * unlock a category. show inflates and attaches the layout, binds the views, installs a text
 * watcher and raises the keyboard. Each edit redraws the four dots, and a fourth character hands
 * off to handlePinComplete, which acts by mode. Creating a PIN chains two instances: the SET_NEW
 * overlay closes and opens a CONFIRM_NEW overlay that carries firstPin. The back key on the root
 * or on the input calls onCancel and then dismiss.
 */
package app.fenvarex.player

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * show must run before dismiss, because dismiss reads pinInput, a lateinit field that only
 * setupViews assigns.
 */
class PinEntryOverlay(
    private val context: Context,
    private val parentView: ViewGroup,
    private val mode: PinMode,
    private val domain: String,
    private val categoryId: String,
    private val categoryName: String,
    private val onSuccess: () -> Unit,
    private val onCancel: () -> Unit = {},
    private val activity: Activity? = null
) {
    // Fixed per instance; moving from SET_NEW to CONFIRM_NEW creates a new overlay rather than
    // switching modes in place.
    enum class PinMode {
        SET_NEW,      // First time setting PIN for category
        UNLOCK,       // Enter 4-digit PIN to unlock
        CONFIRM_NEW   // Confirm new PIN
    }

    private var overlayView: View? = null
    // Mirrors the EditText contents; the text watcher rewrites it on every edit and resetInput
    // clears it.
    private var currentPin = ""
    // Holds the first entry in SET_NEW; the confirmation instance receives it through apply before
    // show. It stays null in UNLOCK.
    private var firstPin: String? = null

    private lateinit var backgroundDim: View
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var errorView: TextView
    private lateinit var pinInput: EditText
    private lateinit var digitViews: List<TextView>

    fun show() {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching so the exact view added here is the one dismiss later
        // removes.
        overlayView = inflater.inflate(R.layout.overlay_pin_entry, parentView, false)

        overlayView?.let { view ->
            parentView.addView(view)

            // setupViews must come first, because the next two calls use the lateinit views it
            // assigns.
            setupViews(view)
            setupInputHandling()
            updateUI()

            // Focus the pin input and show keyboard
            pinInput.requestFocus()
            // Asks for the soft keyboard 100 ms later, after the newly added input has had a
            // chance to take focus.
            pinInput.postDelayed({
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(pinInput, InputMethodManager.SHOW_IMPLICIT)
            }, 100)

            // Swallow clicks on the dimmed background
            backgroundDim.setOnClickListener { }

            // Back button to cancel and dismiss
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Handles the same cancel path as the listener on pinInput, so back works on whichever
            // of the two views receives the key.
            view.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    onCancel()
                    dismiss()
                    true
                } else false
            }
        }
    }

    private fun setupViews(view: View) {
        backgroundDim = view.findViewById(R.id.background_dim)
        titleView = view.findViewById(R.id.pin_title)
        messageView = view.findViewById(R.id.pin_message)
        errorView = view.findViewById(R.id.pin_error)
        pinInput = view.findViewById(R.id.pin_input)

        digitViews = listOf(
            view.findViewById(R.id.pin_digit_1),
            view.findViewById(R.id.pin_digit_2),
            view.findViewById(R.id.pin_digit_3),
            view.findViewById(R.id.pin_digit_4)
        )
    }

    private fun setupInputHandling() {
        // Handle text input with TextWatcher
        pinInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text counts as an empty PIN.
                currentPin = s?.toString() ?: ""
                updateDigitDisplay()
                
                // Only an exact length of four acts. Typing "1234" fires on the fourth digit. The
                // setText("") call in resetInput re-enters this watcher with empty text, which
                // only redraws the dots.
                if (currentPin.length == 4) {
                    handlePinComplete()
                }
            }
        })

        // Handle back key on the input
        pinInput.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onCancel()
                dismiss()
                true
            } else false
        }
    }

    private fun handlePinComplete() {
        when (mode) {
            PinMode.SET_NEW -> {
                firstPin = currentPin
                // Removes this overlay before the confirmation overlay is added, so only one is
                // attached. onCancel and activity pass through unchanged.
                dismiss()
                // Show confirmation screen
                PinEntryOverlay(
                    context = context,
                    parentView = parentView,
                    mode = PinMode.CONFIRM_NEW,
                    domain = domain,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    onSuccess = {
                        // Save the PIN only if no global PIN exists
                        if (!PinManager.hasGlobalPin()) {
                            // firstPin here is the outer SET_NEW instance's field, assigned just
                            // above.
                            AppPrefs.pinCode = firstPin
                        }
                        onSuccess()
                    },
                    onCancel = onCancel,
                    activity = activity
                ).apply { firstPin = this@PinEntryOverlay.firstPin }.show()
            }

            PinMode.CONFIRM_NEW -> {
                // On a mismatch, the confirmation overlay stays open with its input cleared, so
                // the user retries the confirmation rather than the first entry.
                if (currentPin == firstPin) {
                    onSuccess()
                    dismiss()
                } else {
                    showError("PINs don't match")
                    resetInput()
                }
            }

            PinMode.UNLOCK -> {
                // The category is unlocked before onSuccess runs, so the callback sees it already
                // unlocked.
                if (PinManager.validatePin(currentPin)) {
                    PinManager.unlockCategory(domain, categoryId)
                    onSuccess()
                    dismiss()
                } else {
                    showError("Incorrect PIN")
                    resetInput()
                }
            }
        }
    }

    private fun updateUI() {
        when (mode) {
            PinMode.SET_NEW -> {
                titleView.text = "Set PIN for $categoryName"
                messageView.text = "Enter a 4-digit PIN"
                messageView.visibility = View.VISIBLE
            }
            PinMode.CONFIRM_NEW -> {
                titleView.text = "Confirm PIN"
                messageView.text = "Re-enter the PIN to confirm"
                messageView.visibility = View.VISIBLE
            }
            PinMode.UNLOCK -> {
                titleView.text = "Unlock $categoryName"
                messageView.visibility = View.GONE
            }
        }
    }

    private fun updateDigitDisplay() {
        // With currentPin "12", views 0 and 1 show ● and are activated; views 2 and 3 show • and
        // are not.
        digitViews.forEachIndexed { index, view ->
            if (index < currentPin.length) {
                view.text = "●"
                view.isActivated = true
            } else {
                view.text = "•"
                view.isActivated = false
            }
        }
    }

    private fun showError(message: String) {
        errorView.text = message
        errorView.visibility = View.VISIBLE

        // Hide error after 2 seconds
        errorView.postDelayed({
            errorView.visibility = View.GONE
        }, 2000)
    }

    private fun resetInput() {
        currentPin = ""
        // Clearing the text also fires the watcher, which sets currentPin to the same empty value.
        pinInput.setText("")
        updateDigitDisplay()
    }

    fun dismiss() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token while the view is still attached; the keyboard is hidden before
        // the view is removed.
        imm.hideSoftInputFromWindow(pinInput.windowToken, 0)
        overlayView?.let {
            parentView.removeView(it)
        }
        // After this, a repeated dismiss skips removeView.
        overlayView = null
    }
}
