/*
 * Connects the AWT text-value callback to AbstractEvent: the target is registered with the
 * textValueChanged marker, and every TextEvent received goes to fire keyed by it.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.TextEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class TextListener extends AbstractEvent implements java.awt.event.TextListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface textValueChanged{}

    public TextListener(Object target){
        super(target, textValueChanged.class);
    }

    @Override
    public void textValueChanged(TextEvent event){this.fire(textValueChanged.class, event);}
}
