package com.bumptech.glide.util.j;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private static final g<Object> a = new g<Object>() {
        @Override // com.bumptech.glide.util.j.a.g
        public void a(Object obj) {
        }
    };

    public interface d_2<T> {
        T a();
    }

    public interface f {
        b_2 d();
    }

    public interface g<T> {
        void a(T t);
    }

    /**
     * Acquire falls back to the factory only when the inner pool is empty; release runs the
     * resetter before handing back.
     */
    private static final class e<T> implements Pools.Pool<T> {
        private final Pools.Pool<T> c;
        private final d_2<T> a;
        private final g<T> b;

        e(Pools.Pool<T> pool, d_2<T> factory, g<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override // androidx.core.util.Pools.Pool
        public T acquire() {
            T instance = this.c.acquire();
            if (instance == null) {
                instance = this.a.a();
                if (Log.isLoggable("FactoryPools", 2)) {
                    String message = "Created new " + String.valueOf(instance.getClass());
                }
            }
            // Acquire passes false and release passes true, so instances of f are marked at every
            // pool transition.
            if (instance instanceof f) {
                ((f) instance).d().b(false);
            }
            return instance;
        }

        @Override // androidx.core.util.Pools.Pool
        public boolean release(T t) {
            if (t instanceof f) {
                ((f) t).d().b(true);
            }
            // Runs even when the inner pool is full and rejects the object, in which case release
            // returns false.
            this.b.a(t);
            return this.c.release(t);
        }
    }

    private static <T extends f> Pools.Pool<T> a(Pools.Pool<T> pool, d_2<T> factory) {
        return b(pool, factory, c());
    }

    private static <T> Pools.Pool<T> b(Pools.Pool<T> pool, d_2<T> factory, g<T> resetter) {
        return new e<>(pool, factory, resetter);
    }

    private static <T> g<T> c() {
        // The unchecked cast holds for any T because this shared no-op never reads its argument.
        return (g<T>) a;
    }

    /**
     * SimplePool has no locking; use e() when several threads share the pool. The size must be
     * positive.
     */
    public static <T extends f> Pools.Pool<T> d(int i, d_2<T> factory) {
        return a(new Pools.SimplePool<>(i), factory);
    }

    public static <T extends f> Pools.Pool<T> e(int i, d_2<T> factory) {
        return a(new Pools.SynchronizedPool<>(i), factory);
    }

    public static <T> Pools.Pool<List<T>> f() {
        return g(20);
    }

    public static <T> Pools.Pool<List<T>> g(int i) {
        return b(new Pools.SynchronizedPool<>(i), new d_2<List<T>>() {
            @Override // com.bumptech.glide.util.j.a.d_2
            public List<T> a() {
                return new ArrayList<>();
            }
        }, new g<List<T>>() {
            @Override // com.bumptech.glide.util.j.a.g
            public void a(List<T> list) {
                // Clearing on release means an acquired list is always empty.
                list.clear();
            }
        });
    }
}
