/*
 * Common parent class for the app's view models, adding nothing to ViewModel.
 */
package com.solvano.android.viewmodel.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

}
