/*
 * Publishes home-tab requests: setTabHome wraps each flag in a new Event on the LiveData that
 * tabHome exposes read-only.
 */
package com.solvano.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solvano.android.util.Event
import com.solvano.android.viewmodel.base.BaseViewModel

class MainViewModel : BaseViewModel() {

    private val _tabHome = MutableLiveData<Event<Boolean>>()
    val tabHome: LiveData<Event<Boolean>> get() = _tabHome

    fun setTabHome(tab: Boolean) {
        _tabHome.value = Event(tab)

    }
}
