package jm

import app.descriptors.v_2
import util.thread.m_2

class d_2(manager: m_2, functionClassDescriptor: b_2) : tn.e_2(manager, functionClassDescriptor) {

    override fun h(): List<v_2> {

        // the first two kinds each get one supertype, built with a different flag; other kinds get none
        return when ((b as b_2).v.ordinal) {
            0 -> a2.a_2.e(e_2.j1(b as b_2, false))
            1 -> a2.a_2.e(e_2.j1(b as b_2, true))
            else -> ll.t_2.p
        }
    }
}
