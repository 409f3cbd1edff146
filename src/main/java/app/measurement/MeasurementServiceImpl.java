/*
 * Implements p3_2 by forwarding every call to an i2_2 service. Some methods call the service
 * directly and return its answer. Others wrap their arguments in a task, post it to service.c and
 * return at once. The four string getters post a task that shares a p0_2 holder with the caller,
 * then wait on that holder through V with a bound: 500 for h, j and l, and 50 for f.
 */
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

public final class MeasurementServiceImpl implements p3_2 {
    public final i2_2 service;

    @Override
    public final void a(String adUnitId) {
        // Returns as soon as the task is queued, so the caller gets no result or signal when it
        // completes.
        service.c.execute(new j1_2(service, adUnitId));
    }

    @Override
    public final long b() {
        return this.service.d();
    }

    @Override
    public final int r(String origin) {
        return this.service.c(origin);
    }

    @Override
    public final List d(String origin, String namePrefix) {
        return this.service.g(origin, namePrefix);
    }

    @Override
    public final Map e(String origin, String namePrefix, boolean includeInternal) {
        return this.service.h(origin, namePrefix, includeInternal);
    }

    @Override
    public final void k(String origin, String eventName, Bundle params) {
        this.service.i(origin, eventName, params);
    }

    @Override
    public final void g(String adUnitId) {
        service.c.execute(new k1_2(service, adUnitId));
    }

    @Override
    public final void c(String name, String clearEventName, Bundle clearEventParams) {
        service.c.execute(new e1_2(service, name, clearEventName, clearEventParams));
    }

    @Override
    public final String h() {
        p0_2 result = new p0_2();
        // The holder is created before the task is queued, so the task writes into the same object
        // this thread then waits on.
        service.c.execute(new q1_2(service, result));
        return result.V(500L);
    }

    @Override
    public final String j() {
        p0_2 result = new p0_2();
        service.c.execute(new p1_2(service, result));
        return result.V(500L);
    }

    @Override
    public final String l() {
        p0_2 result = new p0_2();
        service.c.execute(new m1_2(service, result));
        return result.V(500L);
    }

    @Override
    public final String f() {
        p0_2 result = new p0_2();
        service.c.execute(new n1_2(service, result));
        return result.V(50L);
    }

    @Override
    public final void i(Bundle conditionalUserProperty) {
        service.c.execute(new d1_2(service, conditionalUserProperty));
    }

    public MeasurementServiceImpl(i2_2 service) {
        this.service = service;
    }
}
