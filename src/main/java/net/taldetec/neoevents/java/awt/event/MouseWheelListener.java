/*
 * Connects the AWT mouse-wheel callback to AbstractEvent: the target is registered with the
 * mouseWheelMoved marker, and each MouseWheelEvent is handed to fire under that marker.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.MouseWheelEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class MouseWheelListener extends AbstractEvent implements java.awt.event.MouseWheelListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseWheelMoved{}

    public MouseWheelListener(Object target){
        super(target, mouseWheelMoved.class);
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent event){this.fire(mouseWheelMoved.class, event);}
}
