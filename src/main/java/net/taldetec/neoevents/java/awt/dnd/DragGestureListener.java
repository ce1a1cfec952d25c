/*
 * Connects AWT drag-gesture recognition to AbstractEvent: the constructor passes the target and
 * the single dragGestureRecognized marker to the superclass, and the callback hands each
 * DragGestureEvent to fire keyed by that marker.
 */
package net.taldetec.neoevents.java.awt.dnd;

import java.awt.dnd.DragGestureEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class DragGestureListener extends AbstractEvent implements java.awt.dnd.DragGestureListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragGestureRecognized{}

    public DragGestureListener(Object target){
        super(target, dragGestureRecognized.class);
    }

    @Override
    public void dragGestureRecognized(DragGestureEvent event){this.fire(dragGestureRecognized.class, event);}
}
