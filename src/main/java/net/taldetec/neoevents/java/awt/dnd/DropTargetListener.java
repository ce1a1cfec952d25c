/*
 * Routes the five AWT drop-target callbacks to the inherited fire method, each keyed by the nested
 * annotation of the same name. The constructor gives the superclass the target together with all
 * five markers. No override inspects, accepts or rejects the drag or drop itself; it only passes
 * the event on.
 */
package net.taldetec.neoevents.java.awt.dnd;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class DropTargetListener extends AbstractEvent implements java.awt.dnd.DropTargetListener{
    /**
     * RUNTIME retention keeps these markers visible to reflection at run time, which the default
     * CLASS retention would not.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragExit{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragEnter{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dragOver{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface drop{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface dropActionChanged{}

    public DropTargetListener(Object target){
        super(target, dragExit.class, dragEnter.class, dragOver.class, drop.class, dropActionChanged.class);
    }

    /**
     * dragExit gets a plain DropTargetEvent, drop a DropTargetDropEvent and the other three a
     * DropTargetDragEvent; each is forwarded unchanged.
     */
    @Override
    public void dragExit(DropTargetEvent event){this.fire(dragExit.class, event);}
    @Override
    public void dragEnter(DropTargetDragEvent event){this.fire(dragEnter.class, event);}
    @Override
    public void dragOver(DropTargetDragEvent event){this.fire(dragOver.class, event);}
    @Override
    public void drop(DropTargetDropEvent event){this.fire(drop.class, event);}
    @Override
    public void dropActionChanged(DropTargetDragEvent event){this.fire(dropActionChanged.class, event);}
}
