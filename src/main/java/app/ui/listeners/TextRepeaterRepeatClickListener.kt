/*
 * Builds the text repeater's output after hiding the keyboard. First it checks the text, then the
 * count, then the other character when that option is on, stopping with a field error at the first
 * failure. Next it appends the other character to the text and picks a delimiter from the three
 * option flags. Finally it joins count copies of the text with that delimiter and shows them in
 * the output view.
 */
package app.ui.listeners

import android.view.View
import app.splash.PreferenceStore
import com.norritia.statusgbworld.activity.MSD_TextRepeaterActivity

class TextRepeaterRepeatClickListener(private val activity: MSD_TextRepeaterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        PreferenceStore.hideKeyboard(activity)

        val textInputBox = activity.binding.inputText.text.toString().trim()
        val numberInputBox = activity.binding.repeatCountInput.text.toString().trim()

        if (textInputBox.isEmpty()) {
            activity.binding.inputText.error = "Please Enter Text"
            return
        }
        if (numberInputBox.isEmpty()) {
            activity.binding.repeatCountInput.error = "Please Enter Repeating Number"
            return
        }

        // Caps the count at 200 to keep the output size bounded; compared as a big number, so a
        // count past Int's range gets this message too.
        if (numberInputBox.toBigInteger() > 200.toBigInteger()) {
            activity.binding.repeatCountInput.error = "Number should <200"
            return
        }

        val otherText = activity.binding.otherCharInput.text.toString().trim()
        if (otherText.isEmpty() && activity.isChecked) {
            activity.binding.otherCharInput.error = "Please Enter Other Char"
            return
        }

        // Past the cap check the count is at most 200, so it fits an Int. A count of "0" or "-3"
        // also passes and gives one copy, because the loop below runs only for counts of two or
        // more.
        val number = Integer.parseInt(numberInputBox)

        var input = textInputBox
        val delimiter: String

        val isNewLine = activity.firstOptionChecked
        val isWhiteSpace = activity.secondOptionChecked
        val isOther = activity.isChecked

        if (isOther){
            val otherChar = activity.binding.otherCharInput.text.toString().trim()
            input+=" $otherChar"
        }

        activity.binding.outputText.isSingleLine = false

        // Newline with whitespace puts a space before each line break. When other is paired with
        // newline or with whitespace, only that partner's separator is used. With all three on,
        // the first branch wins.
        delimiter = if (isNewLine && isWhiteSpace){
            " "+System.lineSeparator()
        } else if (isNewLine && isOther){
            System.lineSeparator()
        } else if (isWhiteSpace && isOther){
            " "
        } else if (isNewLine){
            System.lineSeparator()
        } else if (isWhiteSpace){
            " "
        } else {
            ""
        }

        var output = input

        // Example: count 3, text "hi", whitespace only. Output starts as "hi", and two passes
        // append " hi", giving "hi hi hi".
        var loopCount = number - 1

        while (loopCount >= 1) {
            output += delimiter
            output += input
            --loopCount
        }


        // show the repeated text

        activity.binding.outputText.visibility = View.VISIBLE
        activity.binding.resultContainer.visibility = View.VISIBLE
        activity.binding.outputText.text = output
    }
}
