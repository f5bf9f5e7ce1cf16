/*
 * Tests ll1's shared default instance, its builder, and the operations chosen by ki1 constants.
 * list reads the private zze field by reflection because the tests check that list's size
 * directly.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ll1Test {
    static List<?> list(ll1 m) throws Exception {
        Field f = ll1.class.getDeclaredField("zze");
        f.setAccessible(true);
        return (List<?>) f.get(m);
    }

    @Test
    public void defaultInstanceAndBuilder() throws Exception {
        assertSame(ll1.A(), ll1.A());
        jl1 b = ll1.z();
        assertNotSame(ll1.A(), b.Y);
        assertTrue(b.Y instanceof ll1);
    }

    @Test
    public void addCopiesFrozenLists() throws Exception {
        jl1 b = ll1.z();
        b.m();
        ll1.B((ll1) b.Y, new il1());
        ll1 built = (ll1) b.k();
        assertEquals(1, list(built).size());
        // After a second add through the builder, the earlier built instance still has one element
        // and the default instance none, so an add never changes a list another instance already
        // holds.
        b.m();
        ll1.B((ll1) b.Y, new il1());
        assertEquals(2, list((ll1) b.Y).size());
        assertEquals(1, list(built).size());
        assertEquals(0, list(ll1.A()).size());
    }

    @Test
    public void operations() {
        ll1 m = new ll1();
        // The memoized value starts at 2, becomes 0 when set with null and 1 when set with an
        // instance.
        assertEquals((byte) 2, m.w(ki1.GET_MEMOIZED_IS_INITIALIZED, null));
        assertNull(m.w(ki1.SET_MEMOIZED_IS_INITIALIZED, null));
        assertEquals((byte) 0, m.w(ki1.GET_MEMOIZED_IS_INITIALIZED, null));
        m.w(ki1.SET_MEMOIZED_IS_INITIALIZED, m);
        assertEquals((byte) 1, m.w(ki1.GET_MEMOIZED_IS_INITIALIZED, null));
        assertTrue(m.w(ki1.BUILD_MESSAGE_INFO, null) instanceof uj1);
        // NEW_MUTABLE_INSTANCE gives a new object that is neither the receiver nor the default
        // instance.
        Object fresh = m.w(ki1.NEW_MUTABLE_INSTANCE, null);
        assertTrue(fresh instanceof ll1 && fresh != m && fresh != ll1.A());
        assertTrue(m.w(ki1.NEW_BUILDER, null) instanceof jl1);
        assertSame(ll1.A(), m.w(ki1.GET_DEFAULT_INSTANCE, null));
        // GET_PARSER returns the same parser on every call.
        Object parser = m.w(ki1.GET_PARSER, null);
        assertTrue(parser instanceof ji1);
        assertSame(parser, m.w(ki1.GET_PARSER, null));
    }
}
