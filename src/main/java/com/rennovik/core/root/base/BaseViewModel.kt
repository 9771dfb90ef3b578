/*
 * Open, empty ViewModel subclass that adds no state or behaviour.
 */
package com.rennovik.core.root.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
