/*
 * Stand-in for the data binding mapper that the build generates for BaseRecyclerViewAdapterHelper (the
 * served aar does not hold it). That library has no data binding layouts either: it maps as the data binding
 * adapters library's mapper does.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
