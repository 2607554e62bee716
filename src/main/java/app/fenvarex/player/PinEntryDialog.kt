/*
 * Shows a full-screen four-digit PIN pad whose behaviour depends on the PinMode it is built with.
 * The input field's watcher mirrors the typed length into four dot views and calls
 * handlePinComplete at exactly four characters. Two-step flows (set then confirm, verify then
 * change) dismiss this dialog and show a new one with the next mode. The first entry is handed
 * over through firstPin before show(), so updateUI sees it. Success saves through AppPrefs.pinCode
 * or unlocks a category through PinManager, then calls onSuccess; each back path calls onCancel
 * and dismisses.
 */
package app.fenvarex.player

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class PinEntryDialog(
    context: Context,
    private val mode: PinMode,
    private val domain: String,
    private val categoryId: String,
    private val categoryName: String,
    private val onSuccess: () -> Unit,
    private val onCancel: () -> Unit = {},
    private val activity: Activity? = null
) : Dialog(
    ContextThemeWrapper(context, R.style.PinDialogStyle), R.style.PinDialogStyle
) {

    // SET_NEW and CHANGE start a flow and CONFIRM_NEW follows SET_NEW. CONFIRM_CHANGE covers both
    // entering and confirming the new PIN of a change, told apart by whether firstPin is null.
    enum class PinMode {
        SET_NEW, UNLOCK, CHANGE, CONFIRM_NEW, CONFIRM_CHANGE
    }

    // Mirrors the text in pinInput and is rewritten on every edit by the watcher.
    private var currentPin = ""
    // PIN from the earlier step of a two-step flow; null means this dialog is collecting that
    // first entry.
    private var firstPin: String? = null

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    private lateinit var errorView: TextView
    private lateinit var pinInput: BackAwareEditText
    private lateinit var digitViews: List<TextView>
    // Kept as one instance so showError can cancel a pending hide before posting a new one.
    private val hideError = Runnable { errorView.visibility = View.GONE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the screen with a transparent background and a dim amount of 0.8 behind it, so the
        // layout draws its own panel over the darkened screen.
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.8f)

            // From API 29 the system may draw a contrast scrim behind transparent bars; turning it
            // off keeps them fully see-through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
                isStatusBarContrastEnforced = false
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Lets content lay out behind the status and navigation bars, which are then made
                // transparent.
                decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
                navigationBarColor = android.graphics.Color.TRANSPARENT
                statusBarColor = android.graphics.Color.TRANSPARENT
            }

            // Keeps the keyboard open and resizes the window so the pad stays above it.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }

        // Views exist only after setContentView, so setupViews must follow it and updateUI must
        // follow setupViews.
        setContentView(R.layout.dialog_pin_entry)

        window?.decorView?.setBackgroundResource(android.R.color.transparent)

        setupViews()
        setupInputHandling()
        updateUI()

        pinInput.requestFocus()
        // The request is deferred 100 ms so the field is attached to a window first; show() makes
        // a second, forced request.
        pinInput.postDelayed({
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(pinInput, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }

    override fun onBackPressed() {
        onCancel()
        dismiss()
    }

    // On first display super.show() runs onCreate, so pinInput is initialised before the task
    // posted for 200 ms later uses it.
    override fun show() {
        super.show()
        window?.decorView?.postDelayed({
            pinInput.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(pinInput, InputMethodManager.SHOW_FORCED)
        }, 200)
    }

    private fun setupViews() {
        titleView = findViewById(R.id.pin_title)
        messageView = findViewById(R.id.pin_message)
        errorView = findViewById(R.id.pin_error)
        pinInput = findViewById(R.id.pin_input)
        // The field's own back callback gets the same cancel-and-dismiss handling as
        // onBackPressed.
        pinInput.setOnImeBack {
            onCancel()
            dismiss()
        }
        pinInput.privateImeOptions = "theme=dark"

        // Set cursor color to white
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            pinInput.textCursorDrawable?.setTint(context.getColor(android.R.color.white))
        }

        // List order sets display order: updateDigitDisplay fills these views from index 0 upward.
        digitViews = listOf(
            findViewById(R.id.pin_digit_1),
            findViewById(R.id.pin_digit_2),
            findViewById(R.id.pin_digit_3),
            findViewById(R.id.pin_digit_4)
        )
    }

    // Reads only mode, PinManager's global-PIN state and firstPin. It runs once from onCreate, so
    // firstPin must be set before show().
    private fun updateUI() {
        when (mode) {
            PinMode.SET_NEW -> {
                // With no global PIN yet, this entry becomes the PIN for every locked category,
                // and the wording says so.
                if (!PinManager.hasGlobalPin()) {
                    titleView.text = "Create PIN"
                    messageView.text = "This PIN will protect all locked categories"
                } else {
                    titleView.text = "Set PIN for $categoryName"
                    messageView.text = "Enter a 4-digit PIN"
                }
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

            PinMode.CHANGE -> {
                if (PinManager.hasGlobalPin()) {
                    titleView.text = "Enter Current PIN"
                    messageView.text = "Verify your current PIN to continue"
                } else {
                    titleView.text = "Create New PIN"
                    messageView.text = "Enter a 4-digit PIN"
                }
                messageView.visibility = View.VISIBLE
            }

            // A null firstPin means the new PIN is being entered; non-null means it is being
            // confirmed.
            PinMode.CONFIRM_CHANGE -> {
                if (firstPin == null) {
                    titleView.text = "Enter New PIN"
                    messageView.text = "Enter a 4-digit PIN"
                } else {
                    titleView.text = "Confirm New PIN"
                    messageView.text = "Re-enter the new PIN to confirm"
                }
                messageView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupInputHandling() {
        pinInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit lands here, including the clear in resetInput; an empty string just
            // blanks all dots.
            override fun afterTextChanged(s: android.text.Editable?) {
                currentPin = s?.toString() ?: ""
                updateDigitDisplay()

                // Auto-submit when 4 digits are entered
                if (currentPin.length == 4) {
                    // It fires only at a length of exactly 4; after that each mode either
                    // dismisses or clears the field.
                    handlePinComplete()
                }
            }
        })

        // Back on key down is consumed and cancels the dialog; every other key returns false and
        // reaches the field.
        pinInput.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                this.onCancel()
                this.dismiss()
                return@setOnKeyListener true
            }
            false
        }
    }

    // Example: with currentPin "12", views 0 and 1 show the large dot and are activated, and views
    // 2 and 3 show the small dot.
    private fun updateDigitDisplay() {
        digitViews.forEachIndexed { index, view ->
            val hasDigit = index < currentPin.length
            view.text = if (hasDigit) "●" else "•"
            view.isActivated = hasDigit
        }
    }

    // Stage changes dismiss this dialog first, which hides the keyboard, then show a new dialog
    // that requests it again.
    private fun handlePinComplete() {
        when (mode) {
            PinMode.SET_NEW -> {
                // The confirm dialog's onSuccess lambda is written outside apply and reads this
                // outer dialog's firstPin when it stores the PIN.
                firstPin = currentPin
                dismiss()
                // (Show confirmation dialog)
                PinEntryDialog(
                    context, PinMode.CONFIRM_NEW, domain, categoryId, categoryName,
                    {
                        // (Only set global PIN if it doesn't already exist)
                        if (!PinManager.hasGlobalPin()) {
                            // An existing global PIN is left unchanged, so in that case confirming
                            // only leads to onSuccess.
                            AppPrefs.pinCode = firstPin
                        }
                        onSuccess()
                    },
                    onCancel,
                    activity
                ).apply {
                    // Must be assigned before show(), since the new dialog's onCreate runs inside
                    // show and the later comparison reads it.
                    this.firstPin = this@PinEntryDialog.firstPin // (Pass first PIN to confirm)
                    show()
                }
            }

            PinMode.CONFIRM_NEW -> {
                // On a mismatch this dialog stays open with the same firstPin, so the confirmation
                // can be retried.
                if (currentPin == firstPin) {
                    onSuccess()
                    dismiss()
                } else {
                    showError("PINs don't match")
                    resetInput()
                }
            }

            PinMode.UNLOCK -> {
                // The category for this domain and categoryId is unlocked only after the PIN
                // validates, and before onSuccess.
                if (PinManager.validatePin(currentPin)) {
                    PinManager.unlockCategory(domain, categoryId)
                    onSuccess()
                    dismiss()
                } else {
                    showError("Incorrect PIN")
                    resetInput()
                }
            }

            PinMode.CHANGE -> {
                // With a PIN on record it must be verified first; the next dialog starts with
                // firstPin null, so it asks for the new PIN.
                if (PinManager.hasGlobalPin()) {
                    // (Verify current PIN first)
                    if (PinManager.validatePin(currentPin)) {
                        dismiss()
                        // (Now ask for new PIN)
                        PinEntryDialog(
                            context,
                            PinMode.CONFIRM_CHANGE,
                            domain,
                            categoryId,
                            categoryName,
                            onSuccess,
                            onCancel,
                            activity
                        ).show()
                    } else {
                        showError("Incorrect PIN")
                        resetInput()
                    }
                } else {
                    // (No PIN exists, treat as creating new PIN)
                    firstPin = currentPin
                    // The entry is taken as the new PIN, so the CONFIRM_CHANGE dialog receiving it
                    // goes straight to confirmation.
                    dismiss()
                    PinEntryDialog(
                        context,
                        PinMode.CONFIRM_CHANGE,
                        domain,
                        categoryId,
                        categoryName,
                        onSuccess,
                        onCancel,
                        activity
                    ).apply {
                        firstPin = this@PinEntryDialog.firstPin // (Pass first PIN)
                        show()
                    }
                }
            }

            PinMode.CONFIRM_CHANGE -> {
                // This mode chains to itself: a null firstPin stores the entry and opens another
                // CONFIRM_CHANGE carrying it, which then compares and saves.
                if (firstPin == null) {
                    // First entry
                    firstPin = currentPin
                    dismiss()
                    PinEntryDialog(
                        context,
                        PinMode.CONFIRM_CHANGE,
                        domain,
                        categoryId,
                        categoryName,
                        onSuccess,
                        onCancel,
                        activity
                    ).apply {
                        firstPin = this@PinEntryDialog.firstPin // (Pass first PIN)
                        show()
                    }
                } else {
                    // Confirmation
                    if (currentPin == firstPin) {
                        // Unlike the CONFIRM_NEW path, this overwrites any existing global PIN.
                        AppPrefs.pinCode = firstPin
                        onSuccess()
                        dismiss()
                    } else {
                        showError("PINs don't match")
                        resetInput()
                    }
                }
            }
        }
    }

    private fun showError(message: String) {
        // Show the error in the error view, then hide it again
        errorView.removeCallbacks(hideError)
        // The error stays visible for 3000 ms after the latest entry.
        errorView.text = message
        errorView.visibility = View.VISIBLE

        // Example: errors at 0 ms and 2000 ms cancel the first hide, so the message disappears at
        // 5000 ms.
        errorView.postDelayed(hideError, 3000)
    }

    private fun resetInput() {
        currentPin = ""
        // setText also fires the watcher, which clears currentPin again and redraws; length 0 does
        // not submit.
        pinInput.setText("")
        updateDigitDisplay()
    }

    // Hiding the keyboard needs pinInput's window token, so this relies on onCreate having already
    // run.
    override fun dismiss() {
        // (Clean up input method)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(pinInput.windowToken, 0)
        super.dismiss()
    }
}
