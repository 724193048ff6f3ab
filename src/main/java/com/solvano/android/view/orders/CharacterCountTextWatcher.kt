/*
 * Keeps a character-count label in step with edited text. After each change it writes the current
 * length over a fixed 100, so 42 characters shows "42/100 Characters".
 */
package com.solvano.android.view.orders

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView

internal class CharacterCountTextWatcher(private val txtCharacter: AppCompatTextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The length is only displayed; nothing here stops input beyond 100 characters.
        txtCharacter.text = "${s.length}/100 Characters"
    }

    override fun afterTextChanged(s: Editable) {

    }
}
