package com.zalraro.slot;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the OpenGL ES renderer: a GL10 that draws nothing. It hands out texture names
 * from glGenTextures and counts the calls made to it, by method name.
 */
public class GlStandIn implements InvocationHandler {

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	public final HashMap<String,Integer> calls = new HashMap<String,Integer>();
	int lastName;

	@Override
	public synchronized Object invoke(Object proxy, Method method, Object[] args) {
		calls.merge(method.getName(), 1, Integer::sum);
		if (method.getName().equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				names[(Integer) args[2] + i] = ++lastName;
			}
		}
		return method.getReturnType() == int.class ? Integer.valueOf(0) : null;
	}
}
