/*
 * Connects the toolkit-wide AWT event callback to AbstractEvent: the target is registered with one
 * eventDispatched marker, and each dispatched AWTEvent of any subtype goes to fire under it.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.AWTEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class AWTEventListener extends AbstractEvent implements java.awt.event.AWTEventListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface eventDispatched{}

    public AWTEventListener(Object target){
        super(target, eventDispatched.class);
    }

    @Override
    public void eventDispatched(AWTEvent event){this.fire(eventDispatched.class, event);}
}
