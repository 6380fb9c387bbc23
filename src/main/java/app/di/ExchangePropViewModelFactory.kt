package app.di

import android.app.Application
import com.bririvik.fqsa.module.mine.exchange.ExchangePropViewModel
import i7.a_2
import org.koin.core.scope.Scope

object ExchangePropViewModelFactory : Function2<Scope, a_2, ExchangePropViewModel> {
    /**
     * Definition parameters are ignored, so any arguments passed here have no effect.
     */
    override fun invoke(scope: Scope, params: a_2): ExchangePropViewModel {
        return ExchangePropViewModel(
            scope.c(null, Application::class, null) as Application
        )
    }
}
