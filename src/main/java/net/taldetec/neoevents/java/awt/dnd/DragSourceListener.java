/*
 * Turns the five AWT drag-source callbacks into calls to the inherited fire method, each keyed by
 * the nested annotation of the same name. The constructor gives the superclass the target together
 * with all five annotation classes. Each override passes only its own annotation, so the
 * annotation tells which callback ran.
 */
package net.taldetec.neoevents.java.awt.dnd;

import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class DragSourceListener extends AbstractEvent implements java.awt.dnd.DragSourceListener{
    /**
     * RUNTIME retention keeps these markers readable by reflection while the program runs; with
     * the default CLASS retention they would not be visible at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragDropEnd{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragExit{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragEnter{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragOver{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dropActionChanged{}

    public DragSourceListener(Object target){
        super(target, dragDropEnd.class, dragExit.class, dragEnter.class, dragOver.class, dropActionChanged.class);
    }

    /**
     * dragDropEnd receives a DragSourceDropEvent, dragExit a plain DragSourceEvent and the other
     * three a DragSourceDragEvent; whichever arrives is passed as fire's second argument.
     */
    @Override
    public void dragDropEnd(DragSourceDropEvent event){this.fire(dragDropEnd.class, event);}
    @Override
    public void dragExit(DragSourceEvent event){this.fire(dragExit.class, event);}
    @Override
    public void dragEnter(DragSourceDragEvent event){this.fire(dragEnter.class, event);}
    @Override
    public void dragOver(DragSourceDragEvent event){this.fire(dragOver.class, event);}
    @Override
    public void dropActionChanged(DragSourceDragEvent event){this.fire(dropActionChanged.class, event);}
}
