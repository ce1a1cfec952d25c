/*
 * Routes the seven AWT window-lifecycle callbacks to the inherited fire method, each keyed by the
 * nested annotation of the same name. The constructor gives the superclass the target with all
 * seven markers. Every callback receives a WindowEvent, so the annotation passed to fire is the
 * only thing that tells, for example, windowClosing from windowClosed. No override acts on the
 * window itself.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.WindowEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class WindowListener extends AbstractEvent implements java.awt.event.WindowListener{
    /**
     * RUNTIME retention keeps these seven markers readable by reflection at run time; under the
     * default CLASS retention they would not be visible.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowOpened{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowIconified{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowDeiconified{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowDeactivated{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowClosing{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowClosed{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface windowActivated{}

    public WindowListener(Object target){
        // Markers are listed alphabetically, matching the order of the overrides below rather than
        // the reverse order of their declarations.
        super(target, windowActivated.class, windowClosed.class, windowClosing.class, windowDeactivated.class, windowDeiconified.class, windowIconified.class, windowOpened.class);
    }

    @Override
    public void windowActivated(WindowEvent event){this.fire(windowActivated.class, event);}
    @Override
    public void windowClosed(WindowEvent event){this.fire(windowClosed.class, event);}
    @Override
    public void windowClosing(WindowEvent event){this.fire(windowClosing.class, event);}
    @Override
    public void windowDeactivated(WindowEvent event){this.fire(windowDeactivated.class, event);}
    @Override
    public void windowDeiconified(WindowEvent event){this.fire(windowDeiconified.class, event);}
    @Override
    public void windowIconified(WindowEvent event){this.fire(windowIconified.class, event);}
    @Override
    public void windowOpened(WindowEvent event){this.fire(windowOpened.class, event);}
}
