/*
 * Base fragment that inflates its ViewBinding from the generic type argument once and keeps it for
 * the fragment's life. It hands over to initView each time the view is created.
 */
package com.zallalin.pop.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zallalin.pop.base.utils.inflateWithGeneric

abstract class BaseFragment<VB: ViewBinding>:Fragment() {
    private var cacheBinding:VB? = null
    /**
     * Throws if read before onCreateView has run.
     */
    val binding get() = cacheBinding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached binding is reused when the view is created again, so its root and state carry
        // over, yet initView still runs every time.
        if (cacheBinding == null){
            cacheBinding = inflateWithGeneric<VB>(this, layoutInflater, container,false)
            (cacheBinding as? ViewDataBinding)?.lifecycleOwner = this
        }

        initView(savedInstanceState)
        return binding.root
    }


    abstract fun initView(savedInstanceState: Bundle?)
}

fun <T: ViewBinding> T?.bindingIsNotNull() = this != null
