/*
 * Routes the two AWT container callbacks to fire, keyed by the annotation of the same name. The
 * target is registered with both markers. Both callbacks receive a ContainerEvent, so the
 * annotation alone tells an addition from a removal.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.ContainerEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ContainerListener extends AbstractEvent implements java.awt.event.ContainerListener{
    /**
     * RUNTIME retention keeps these markers readable by reflection at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentRemoved{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentAdded{}

    public ContainerListener(Object target){
        super(target, componentAdded.class, componentRemoved.class);
    }

    @Override
    public void componentAdded(ContainerEvent event){this.fire(componentAdded.class, event);}
    @Override
    public void componentRemoved(ContainerEvent event){this.fire(componentRemoved.class, event);}
}
