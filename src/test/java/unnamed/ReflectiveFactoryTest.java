/*
 * Checks that ReflectiveFactory.create, given ArrayList.class, returns something whose newInstance
 * builds an actual ArrayList.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

public class ReflectiveFactoryTest {

    @Test
    public void makesAnInstance() throws Throwable {
        assertEquals(ArrayList.class, new ReflectiveFactory().create(ArrayList.class).newInstance().getClass());
    }
}
