@file:JvmName("LifecycleOwner")

package com.zaltavia.frame.common.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs block on the main thread after delay ms, unless the owner has been destroyed by then.
 * Java calls it as LifecycleOwner.postDelayed(owner, delay, block).
 */
fun LifecycleOwner.postDelayed(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) block()
    }, delay)
}
