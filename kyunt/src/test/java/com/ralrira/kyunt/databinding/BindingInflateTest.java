package com.ralrira.kyunt.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Tests run in the module directory; the compiled binding classes are listed from there.
        File dir = new File("target/classes/com/ralrira/kyunt/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> type = Class.forName("com.ralrira.kyunt.databinding." + name);
            count++;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class);
                Object binding = inflate.invoke(null, inflater);
                assertTrue(name, type.isInstance(binding));
                assertNotNull(name + ".root", ((ViewBinding) binding).getRoot());
                checkFields(name, binding);
                if (binding instanceof ViewDataBinding) {
                    // With no variables set, every expression binds its empty value.
                    ((ViewDataBinding) binding).executePendingBindings();
                }
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static void checkFields(String name, Object binding) throws IllegalAccessException {
        for (Field field : binding.getClass().getFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || !Modifier.isFinal(mod)) {
                continue;
            }
            if (View.class.isAssignableFrom(field.getType())
                    || ViewBinding.class.isAssignableFrom(field.getType())) {
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                if (value instanceof ViewBinding) {
                    checkFields(name + "." + field.getName(), value);
                }
            }
        }
    }
}
