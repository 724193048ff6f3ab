/*
 * Gives Koin a factory that builds an OnBoardingViewModel. It pulls the OnBoardingRepository and
 * an Android Context from the scope.
 */
package com.solvano.android.di

import android.content.Context
import com.solvano.android.data.repository.OnBoardingRepository
import com.solvano.android.viewmodel.OnBoardingViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OnBoardingViewModelDefinition : Function2<Scope, DefinitionParameters, OnBoardingViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OnBoardingViewModel {
        // Both dependencies are looked up when invoke runs, so each must already be registered in
        // the scope.
        return OnBoardingViewModel(
            onBoardingRepository = scope.get<OnBoardingRepository>(),
            context = scope.get<Context>()
        )
    }
}
