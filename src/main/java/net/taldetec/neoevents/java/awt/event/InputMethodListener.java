/*
 * Routes the two AWT input-method callbacks to fire, keyed by the annotation of the same name. The
 * constructor registers the target with both markers. Text changes and caret moves share the
 * InputMethodEvent type, so the annotation is what tells them apart.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.InputMethodEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class InputMethodListener extends AbstractEvent implements java.awt.event.InputMethodListener{
    /**
     * RUNTIME retention keeps these markers visible to reflection while the program runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface inputMethodTextChanged{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface caretPositionChanged{}

    public InputMethodListener(Object target){
        super(target, caretPositionChanged.class, inputMethodTextChanged.class);
    }

    @Override
    public void caretPositionChanged(InputMethodEvent event){this.fire(caretPositionChanged.class, event);}
    @Override
    public void inputMethodTextChanged(InputMethodEvent event){this.fire(inputMethodTextChanged.class, event);}
}
