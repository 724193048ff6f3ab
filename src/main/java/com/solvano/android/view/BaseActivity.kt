/*
 * Inflates the subclass's view binding in onCreate and sets its root as the content view, so
 * subclasses reach their views through binding.
 */
package com.solvano.android.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var _binding: VB
    /**
     * Throws if read before onCreate assigns _binding.
     */
    protected val binding
        get() = _binding

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(_binding.root)
    }

}
