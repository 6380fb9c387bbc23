/*
 * Declares Koin modules: one registers the app's view models, each built from the Application
 * resolved in the container, and a network module that holds no definitions.
 */
package com.bririvik.fqsa.di

import android.app.Application
import android.os.Bundle
import com.bririvik.fqsa.action.GiveUpViewModel
import com.bririvik.fqsa.action.StartTaskViewModel
import com.bririvik.fqsa.base.AppBaseViewModel
import com.bririvik.fqsa.home.MainViewModel
import com.bririvik.fqsa.mine.MineViewModel
import com.bririvik.fqsa.report.MainReportViewModel
import com.bririvik.fqsa.selecttime.SelectTimeViewModel
import com.bririvik.fqsa.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    val viewModelModule = module {
        // VipViewModel alone takes a Bundle, which the caller must pass as an injection parameter;
        // without one, resolution fails.
        viewModel { (params: Bundle) -> VipViewModel(get<Application>(), params) }
        // The remaining view models need only the Application, which must be resolvable from the
        // container.
        viewModel { MainViewModel(get<Application>()) }
        viewModel { MineViewModel(get<Application>()) }
        viewModel { SelectTimeViewModel(get<Application>()) }
        viewModel { StartTaskViewModel(get<Application>()) }
        viewModel { GiveUpViewModel(get<Application>()) }
        viewModel { AppBaseViewModel(get<Application>()) }
        viewModel { MainReportViewModel(get<Application>()) }
    }

    val netModule = module {
    }
}
