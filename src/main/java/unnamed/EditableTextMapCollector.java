/*
 * Coroutine body that turns a map into a list of key-value Pairs, one for each entry in the map's
 * iteration order, and turns a null map into an empty list. create and invoke each build a fresh
 * instance around the same map. invoke then runs it to completion at once by calling invokeSuspend
 * with Unit, since the body never suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c="com.fenvilor.app.vpn.design.preference.EditableTextMapKt$requestEditTextMap$editableValue$1", f="EditableTextMap.kt", l={}, m="invokeSuspend")
public final class EditableTextMapCollector
  extends SuspendLambda
  implements Function2
{
  public final Map<Object, Object> source;
  
  public EditableTextMapCollector(Map<Object, Object> map, Continuation<? super EditableTextMapCollector> continuation)
  {
    // 2 is the arity, matching Function2's two arguments.
    super(2, (Continuation) continuation);
    source = map;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation)
  {
    return (Continuation<Unit>) (Continuation) new EditableTextMapCollector(source, (Continuation) continuation);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    CoroutineUtilsKt.throwOnFailure(result);
    Map<Object, Object> map = source;
    ArrayList list;
    if (map != null)
    {
      // The pairs go into a list sized to the map, which is then copied into the ArrayList that is
      // returned.
      Collection pairs = new ArrayList(map.size());
      Iterator<Map.Entry<Object, Object>> iterator = map.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry<Object, Object> entry = iterator.next();
        pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
      }
      list = new ArrayList(pairs);
    }
    else
    {
      list = new ArrayList();
    }
    return list;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    return new EditableTextMapCollector(source, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
  }
}
