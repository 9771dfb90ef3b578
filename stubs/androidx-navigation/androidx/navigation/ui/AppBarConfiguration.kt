// Stand-in for androidx.navigation.ui (not served): the app bar settings the Up click carries.
package androidx.navigation.ui

class AppBarConfiguration
