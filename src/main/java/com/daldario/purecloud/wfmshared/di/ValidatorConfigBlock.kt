/*
 * Gives the validator config a ResponseErrorParser that shares this block's provider, passing an
 * empty map.
 */
package com.daldario.purecloud.wfmshared.di

import g.a.a.b.b.b_2
import g.a.a.b.c.a
import m.b.a.p.i_2

class ValidatorConfigBlock(private val provider: i_2<Any>) :
    (a.a_2) -> Unit {
    override fun invoke(config: a.a_2) {
        config.a = b_2(ResponseErrorParser(provider), emptyMap())
    }
}
