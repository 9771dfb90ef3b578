/*
 * A search input widget that inflates its layout into itself, copies the typed text into searchKey
 * after every edit and passes it to an optional textChangedListener. The clear icon is toggled by
 * whether the key is blank. Tapping the icon empties the field, which runs the same after-edit
 * path.
 */
package com.rennovik.transport.commonly.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.rennovik.transport.commonly.databinding.SearchBarBinding
import unnamed.bindClickListener
import unnamed.hideView
import unnamed.showView

class SearchBar : LinearLayoutCompat {

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // searchKey is set before the listener is invoked, so a listener sees the same
                // value whether it reads its argument or searchKey.
                searchKey = s.toString()
                if (searchKey.isNullOrBlank()) binding.ivClear.hideView() else binding.ivClear.showView()
                textChangedListener?.invoke(searchKey)
            }

        })
        binding.ivClear.bindClickListener {
            // Setting empty text fires afterTextChanged, so the icon is hidden and the listener
            // receives an empty key.
            binding.etSearch.setText("")
        }
    }

    var searchKey : String? = null

    var textChangedListener : ((String?)->Unit)? = null

}
