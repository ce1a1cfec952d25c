/*
 * Routes the two AWT ancestor-bounds callbacks to fire, keyed by the annotation of the same name.
 * The constructor registers the target with both markers. Moved and resized both arrive as a
 * HierarchyEvent, so the annotation passed to fire is what separates them.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.HierarchyEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class HierarchyBoundsListener extends AbstractEvent implements java.awt.event.HierarchyBoundsListener{
    /**
     * RUNTIME retention keeps these markers readable through reflection at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface ancestorResized{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface ancestorMoved{}

    public HierarchyBoundsListener(Object target){
        super(target, ancestorMoved.class, ancestorResized.class);
    }

    @Override
    public void ancestorMoved(HierarchyEvent event){this.fire(ancestorMoved.class, event);}
    @Override
    public void ancestorResized(HierarchyEvent event){this.fire(ancestorResized.class, event);}
}
