// Curios API replacement: one slot group of a Curios inventory.
package top.theillusivec4.curios.api.type.inventory;

public interface ICurioStacksHandler {

    IDynamicStackHandler getStacks();
}
