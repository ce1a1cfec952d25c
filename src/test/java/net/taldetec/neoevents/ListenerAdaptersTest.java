/*
 * Checks that the listener adapters turn a real java.beans or Swing callback into a call of the
 * target's method that carries that callback's annotation, passing the event along. Only the
 * methods for the callback that fired are called. A handler's checked exception comes out of the
 * callback as the cause of a RuntimeException.
 */
package net.taldetec.neoevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import net.taldetec.neoevents.java.awt.event.MouseListener;
import net.taldetec.neoevents.java.beans.PropertyChangeListener;
import net.taldetec.neoevents.java.beans.VetoableChangeListener;

class ListenerAdaptersTest {

    /**
     * Each handler records what it saw in calls, in call order, so a test can check both which
     * handlers ran and with which event.
     */
    static class Target {
        final List<Object> calls = new ArrayList<>();

        /**
         * The handler is private, so this also checks that a private annotated method is found and
         * called.
         */
        @PropertyChangeListener.propertyChange
        private void changed(PropertyChangeEvent event) {
            calls.add(event);
        }

        @MouseListener.mousePressed
        void pressed(MouseEvent event) {
            calls.add("pressed " + event.getX());
        }

        @MouseListener.mouseReleased
        void released(MouseEvent event) {
            calls.add("released " + event.getX());
        }

        /**
         * Throws a checked exception so the last test can see how the adapter passes it out of
         * vetoableChange.
         */
        @VetoableChangeListener.vetoableChange
        void veto(PropertyChangeEvent event) throws PropertyVetoException {
            throw new PropertyVetoException("no", event);
        }
    }

    @Test
    void registeredAdapterCallsTheAnnotatedMethodWithTheEvent() {
        Target target = new Target();
        // The support object is only the event source; firePropertyChange sends one event because
        // the old and new values differ.
        PropertyChangeSupport support = new PropertyChangeSupport(this);
        support.addPropertyChangeListener(new PropertyChangeListener(target));

        support.firePropertyChange("name", "old", "new");

        assertEquals(1, target.calls.size());
        PropertyChangeEvent event = (PropertyChangeEvent) target.calls.get(0);
        assertEquals("name", event.getPropertyName());
        assertEquals("new", event.getNewValue());
    }

    @Test
    void onlyTheMethodsOfTheFiredKeyAreCalled() {
        Target target = new Target();
        JPanel panel = new JPanel();
        panel.addMouseListener(new MouseListener(target));

        // The MouseEvent arguments are source, id, time, modifiers, x 7, y 9 and click count 1, so
        // the pressed handler records "pressed 7".
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 7, 9, 1, false));
        // The click goes to mouseClicked, which Target has no method for, so calls keeps only the
        // pressed entry.
        panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 7, 9, 1, false));

        assertEquals(List.of("pressed 7"), target.calls);
    }

    @Test
    void aHandlersCheckedExceptionComesOutOfTheCallbackUnchecked() {
        VetoableChangeSupport support = new VetoableChangeSupport(this);
        support.addVetoableChangeListener(new VetoableChangeListener(new Target()));

        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> support.fireVetoableChange("name", "old", "new"));
        // assertSame on the class requires exactly PropertyVetoException as the cause, not a
        // subclass or a further wrapper.
        assertSame(PropertyVetoException.class, thrown.getCause().getClass());
    }
}
