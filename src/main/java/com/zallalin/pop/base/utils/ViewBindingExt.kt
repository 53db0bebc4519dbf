package com.zallalin.pop.base.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the owner's generic superclass, e.g. MainActivity's
 * ActivityMainBinding, through the binding's static inflate method.
 */
fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
    bindingClass(owner).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater).asBinding()

fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB =
    bindingClass(owner)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent).asBinding()

@Suppress("UNCHECKED_CAST")
private fun <VB> Any?.asBinding(): VB = this as VB

private fun bindingClass(owner: Any): Class<*> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
        }
        type = type.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass}")
}
