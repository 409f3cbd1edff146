package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import o3.d1_2;
import o3.e1_2;
import o3.i2_2;
import o3.j1_2;
import o3.k1_2;
import o3.m1_2;
import o3.n1_2;
import o3.p0_2;
import o3.p1_2;
import o3.q1_2;

import r3.p3_2;

/**
 * Forwards each call to service. The void methods a, g, c and i return as soon as their task is
 * handed to service.c.execute, without waiting for it to run.
 */
public final class MeasurementServiceImpl implements p3_2 {
    public final i2_2 service;

    @Override
    public final void a(String str) {
        i2_2 service = this.service;
        service.c.execute(new j1_2(service, str));
    }

    @Override
    public final long b() {
        // b, r, d, e and k call service directly on the caller's thread instead of going through
        // service.c.
        return this.service.d();
    }

    @Override
    public final int r(String str) {
        return this.service.c(str);
    }

    @Override
    public final List d(String str, String str2) {
        return this.service.g(str, str2);
    }

    @Override
    public final Map e(String str, String str2, boolean z) {
        return this.service.h(str, str2, z);
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        this.service.i(str, str2, bundle);
    }

    @Override
    public final void g(String str) {
        i2_2 service = this.service;
        service.c.execute(new k1_2(service, str));
    }

    @Override
    public final void c(String str, String str2, Bundle bundle) {
        i2_2 service = this.service;
        service.c.execute(new e1_2(service, str, str2, bundle));
    }

    @Override
    public final String h() {
        i2_2 service = this.service;
        // Each String getter hands a fresh p0_2 to its task and then reads it with V.
        p0_2 endVar = new p0_2();
        service.c.execute(new q1_2(service, endVar));
        return endVar.V(500L);
    }

    @Override
    public final String j() {
        i2_2 service = this.service;
        p0_2 endVar = new p0_2();
        service.c.execute(new p1_2(service, endVar));
        return endVar.V(500L);
    }

    @Override
    public final String l() {
        i2_2 service = this.service;
        p0_2 endVar = new p0_2();
        service.c.execute(new m1_2(service, endVar));
        return endVar.V(500L);
    }

    @Override
    public final String f() {
        i2_2 service = this.service;
        p0_2 endVar = new p0_2();
        service.c.execute(new n1_2(service, endVar));
        // f alone passes 50 to V; the other three getters pass 500.
        return endVar.V(50L);
    }

    @Override
    public final void i(Bundle bundle) {
        i2_2 service = this.service;
        service.c.execute(new d1_2(service, bundle));
    }

    public MeasurementServiceImpl(i2_2 service) {
        this.service = service;
    }
}
