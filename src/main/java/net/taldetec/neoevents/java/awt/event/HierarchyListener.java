/*
 * Connects the AWT hierarchy-change callback to AbstractEvent: the target is registered with the
 * one hierarchyChanged marker, and each HierarchyEvent goes to fire under that marker.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.HierarchyEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class HierarchyListener extends AbstractEvent implements java.awt.event.HierarchyListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface hierarchyChanged{}

    public HierarchyListener(Object target){
        super(target, hierarchyChanged.class);
    }

    @Override
    public void hierarchyChanged(HierarchyEvent event){this.fire(hierarchyChanged.class, event);}
}
