// Stand-in for AMap search SDK's DrivePath: a planned drive route, as steps (plain data).
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final float distance;
    private final int strategy;

    public DrivePath(List<DriveStep> steps, float distance, int strategy) {
        this.steps = steps;
        this.distance = distance;
        this.strategy = strategy;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public int getStrategy() {
        return strategy;
    }
}
