/*
 * Routes the two AWT window-focus callbacks to fire, keyed by the annotation of the same name. The
 * constructor registers the target with both markers. Gained and lost focus both arrive as a
 * WindowEvent, so the annotation alone distinguishes them.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.WindowEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class WindowFocusListener extends AbstractEvent implements java.awt.event.WindowFocusListener{
    /**
     * RUNTIME retention keeps these markers visible to reflection while the program runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowLostFocus{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowGainedFocus{}

    public WindowFocusListener(Object target){
        super(target, windowGainedFocus.class, windowLostFocus.class);
    }

    @Override
    public void windowGainedFocus(WindowEvent event){this.fire(windowGainedFocus.class, event);}
    @Override
    public void windowLostFocus(WindowEvent event){this.fire(windowLostFocus.class, event);}
}
