// Curios API replacement: an entity's Curios inventory, its slot groups by name.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {

    Map<String, ICurioStacksHandler> getCurios();
}
