package com.dorviria.landroid.core.tutorials.steps;

import android.view.View;
import android.view.ViewGroup;

import app.mower.schedule.AutoScheduleSettings;

/**
 * Represents single step of tutorial. Each step creates
 * the view that displays it.
 */
public abstract class TutorialStep
{
    /**
     * Must return a new view not attached to viewGroup.
     */
    public abstract View createView(ViewGroup viewGroup);

    /**
     * Gets skip policy of the step. By default IGNORE is
     * returned.
     * @return Skip policy.
     */
    public AutoScheduleSettings.SoilType getSkipPolicy()
    {
        return AutoScheduleSettings.SoilType.IGNORE;
    }

    /**
     * Empty hooks, so subclasses override only the ones they need.
     */
    public void onShow()
    {
    }

    public void onHide()
    {
    }
}
