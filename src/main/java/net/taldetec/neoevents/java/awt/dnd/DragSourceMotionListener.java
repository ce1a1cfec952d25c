/*
 * Connects the AWT drag-source motion callback to AbstractEvent: the target is registered with the
 * one dragMouseMoved marker, and every pointer move during a drag goes to fire under that marker.
 */
package net.taldetec.neoevents.java.awt.dnd;

import java.awt.dnd.DragSourceDragEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class DragSourceMotionListener extends AbstractEvent implements java.awt.dnd.DragSourceMotionListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragMouseMoved{}

    public DragSourceMotionListener(Object target){
        super(target, dragMouseMoved.class);
    }

    @Override
    public void dragMouseMoved(DragSourceDragEvent event){this.fire(dragMouseMoved.class, event);}
}
