package app.di

import android.app.Application
import com.bririvik.fqsa.module.home.RestViewModel
import i7.a_2
import org.koin.core.scope.Scope

object RestViewModelFactory : (Scope, a_2) -> RestViewModel {
    override fun invoke(scope: Scope, params: a_2): RestViewModel {
        // Parameters go unused, and a non-Application value fails the cast with
        // ClassCastException.
        return RestViewModel(
            scope.c(null, Application::class, null) as Application,
        )
    }
}
