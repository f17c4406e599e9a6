package com.bumptech.glide.m;

import com.bumptech.glide.load.c_2;
import com.bumptech.glide.util.h;

import java.security.MessageDigest;

/**
 * Wraps any non-null value as a key; equality, hash and digest all derive from that single value.
 */
public final class b_2 implements c_2 {
    private final Object b;

    public b_2(Object value) {
        h.d(value);
        this.b = value;
    }

    @Override // com.bumptech.glide.load.c_2
    public void b(MessageDigest messageDigest) {
        // The digest uses the wrapped value's toString, so equal values that print differently
        // give different digests.
        messageDigest.update(this.b.toString().getBytes(c_2.a));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Equality and hash both defer to the wrapped value, which keeps them consistent with each
        // other.
        if (obj instanceof b_2) {
            return this.b.equals(((b_2) obj).b);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.b.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ObjectKey{object=" + this.b + '}';
    }
}
