package com.pelvomex.xiaoniuandroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.xiaoniuandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its own layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

	@Test
	public void everyBindingInflatesWithAllItsViews() throws Exception {
		LayoutInflater inflater = LayoutInflater.from(
				new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
		String pkg = BindingInflateTest.class.getPackage().getName();
		URL dir = BindingInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/') + "/ActivityLogBinding.class");
		File[] files = new File(dir.toURI()).getParentFile().listFiles();
		List<String> failures = new ArrayList<>();
		int checked = 0;
		for (File file : files) {
			String name = file.getName();
			if (!name.endsWith("Binding.class")) {
				continue;
			}
			Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
			try {
				Object binding;
				try {
					Method inflate = cls.getMethod("inflate", LayoutInflater.class);
					binding = inflate.invoke(null, inflater);
				} catch (NoSuchMethodException mergeLayout) {
					Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
					binding = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
				}
				assertTrue(((ViewBinding) binding).getRoot() != null);
				for (Field field : cls.getFields()) {
					if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
						failures.add(cls.getSimpleName() + "." + field.getName() + " is null");
					}
				}
				checked++;
			} catch (Exception e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				failures.add(cls.getSimpleName() + ": " + cause);
			}
		}
		assertEquals(String.join("\n", failures), 0, failures.size());
		assertTrue(checked > 0);
	}
}
