package com.rennovik.core.ui.widget

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A dialog fragment that slides up from the bottom of the screen; subclasses give its view in
 * onCreateView.
 */
open class BottomDialogFragment : BottomSheetDialogFragment()
