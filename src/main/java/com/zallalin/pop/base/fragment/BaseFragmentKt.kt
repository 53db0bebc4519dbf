@file:JvmName("BaseFragmentKt")

package com.zallalin.pop.base.fragment

import androidx.viewbinding.ViewBinding

/**
 * True when the binding exists; callable on a nullable receiver without a safe call.
 */
fun <T: ViewBinding> T?.bindingIsNotNull() = this != null
