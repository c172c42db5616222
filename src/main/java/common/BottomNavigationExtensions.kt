package common

import app.ui.BottomNavigationExtensionsKt
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Kotlin receivers for the bottom navigation helpers of app.ui, which hold the animation and the
 * reselection listener.
 */
fun BottomNavigationView.ignoreReselection() {
    BottomNavigationExtensionsKt.ignoreReselection(this)
}

fun BottomNavigationView.hideWithAnimation() {
    BottomNavigationExtensionsKt.hideWithAnimation(this)
}

fun BottomNavigationView.showWithAnimation() {
    BottomNavigationExtensionsKt.showWithAnimation(this)
}
