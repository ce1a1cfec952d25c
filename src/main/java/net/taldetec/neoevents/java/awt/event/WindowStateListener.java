/*
 * Connects the AWT window-state callback to AbstractEvent: the target is registered with the
 * windowStateChanged marker, and each WindowEvent is forwarded to fire under that marker.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.WindowEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class WindowStateListener extends AbstractEvent implements java.awt.event.WindowStateListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowStateChanged{}

    public WindowStateListener(Object target){
        super(target, windowStateChanged.class);
    }

    @Override
    public void windowStateChanged(WindowEvent event){this.fire(windowStateChanged.class, event);}
}
