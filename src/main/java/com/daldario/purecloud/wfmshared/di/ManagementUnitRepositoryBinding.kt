package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

/**
 * Registers a single IManagementUnitRepository built by ManagementUnitRepositoryFactory.
 */
class ManagementUnitRepositoryBinding(private val builder: DI.b_2) : () -> f_2<
        *, *,
        IManagementUnitRepository
        > {

    // The key pairs the type ref with IManagementUnitRepository as the raw class.
    override fun invoke(): f_2<
            *, *,
            IManagementUnitRepository
            > =
            with(builder) { Singleton(c(), b(), l(), c_2(r.e(ManagementUnitRepositoryTypeRef().superType), IManagementUnitRepository::class.java), null, true, ManagementUnitRepositoryFactory) }
}
