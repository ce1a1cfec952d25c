/*
 * Routes the two AWT mouse-motion callbacks to fire, keyed by the annotation of the same name. The
 * constructor registers the target with both markers. Dragging and plain movement share the
 * MouseEvent type, so the annotation passed to fire is what separates them.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.MouseEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class MouseMotionListener extends AbstractEvent implements java.awt.event.MouseMotionListener {
    /**
     * RUNTIME retention keeps the marker readable through reflection at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseDragged {
    }

    ;
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseMoved {
    }

    ;

    public MouseMotionListener(Object target) {
        super(target, mouseDragged.class, mouseMoved.class);
    }

    @Override
    public void mouseDragged(MouseEvent event) {
        this.fire(mouseDragged.class, event);
    }

    @Override
    public void mouseMoved(MouseEvent event) {
        this.fire(mouseMoved.class, event);
    }
}
