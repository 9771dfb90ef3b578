/*
 * Event holding one nullable module name; as a data class it compares by value.
 */
package com.rennovik.transport.home.model

data class HomeModuleRecompositionFailureEvent(val moduleName: String?)
