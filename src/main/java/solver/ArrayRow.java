/*
 * Stores one row's sparse weights as a linked list threaded through three parallel arrays: weights
 * and variableIds hold the data, nextIndices links each slot to the next, and head starts the
 * chain. Every lookup walks from head and stops after size steps, so a positional index means
 * order along the links, not a slot number. A new entry is linked after the last visited slot with
 * a smaller id, reusing slots freed by remove and doubling all three arrays when none is free.
 * Each insert or removal also updates the Variable's usageCount and its row link to system.
 */
package solver;

import storage.VariableCache;

import java.util.Arrays;

public final class ArrayRow {

    /**
     * Maps ids back to Variable objects for clear, getVariable and toString.
     */
    public final VariableCache cache;

    public final LinearRow system;

    /**
     * weights, variableIds and nextIndices share indices and are always copied to the same new
     * length together, starting from 8.
     */
    public float[] weights = new float[8];

    public int[] variableIds = new int[8];

    public int[] nextIndices = new int[8];

    public int capacity = 8;

    /**
     * Slot of the first linked entry, or -1 when the row is empty.
     */
    public int head = -1;

    /**
     * While full is false, tail + 1 is the next never-used slot. Once tail reaches the array
     * length, full is set and tail is clamped to the last slot; after that, a removal stores the
     * freed slot in tail.
     */
    public int tail = -1;

    public boolean full = false;

    public int size = 0;

    public ArrayRow(LinearRow system, VariableCache cache) {
        this.system = system;
        this.cache = cache;
    }

    // Добавить вес к переменной. Веса около нуля игнорируются; если сумма обнуляется, переменная удаляется из строки.
    public final void addVariable(Variable var, float weight, boolean remove) {
        // Additions within 0.001 of zero are dropped, e.g. adding 0.0005 changes nothing.
        if (weight > -0.001f && weight < 0.001f) {
            return;
        }

        if (head == -1) {
            // Список пуст
            head = 0;
            weights[head] = weight;
            variableIds[head] = var.id;
            nextIndices[head] = -1;
            var.usageCount++;
            var.addToRow(system);
            size++;
            if (full == false) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        // Список непустой
        int idx = head;
        int previous = -1;
        int counter = 0;

        // counter stops the walk after size steps even if the links would run longer.
        while (idx != -1 && counter < size) {
            int varId = variableIds[idx];
            if (varId == var.id) {
                float newWeight = weights[idx] + weight;
                // A sum that nearly cancels is snapped to 0 and unlinks the entry, e.g. 2.0 plus
                // -1.9995 gives 0.0005, which counts as zero.
                if (newWeight > -0.001f && newWeight < 0.001f) {
                    newWeight = 0f;
                }

                weights[idx] = newWeight;

                if (newWeight == 0f) {
                    // Удаляем элемент
                    if (idx == head) {
                        head = nextIndices[idx];
                    } else {
                        nextIndices[previous] = nextIndices[idx];
                    }

                    // The flag controls only the row link on the Variable; usageCount and size
                    // drop either way.
                    if (remove) {
                        var.removeFromRow(system);
                    }

                    if (full == true) {
                        tail = idx;
                    }

                    var.usageCount--;
                    size--;
                }
                return;
            }

            // previous ends as the last visited slot with a smaller id, and the new entry is
            // linked right after it. When no id is smaller, the entry becomes the new head.
            if (varId < var.id) {
                previous = idx;
            }

            idx = nextIndices[idx];
            counter++;
        }

        // Переменная отсутствует
        int insertIndex = (full == true) ? (variableIds[tail] != -1 ? variableIds.length : tail) : (tail + 1);

        if (insertIndex >= variableIds.length && size < variableIds.length) {
            // Поиск свободного слота
            for (int j = 0; j < variableIds.length; j++) {
                if (variableIds[j] == -1) {
                    insertIndex = j;
                    break;
                }
            }
        }

        // Growth places the entry at the old length and sets tail just before it, so the tail++
        // below lands on it. For example, with 8 slots in use, capacity becomes 16, the entry goes
        // to slot 8, and tail ends at 8.
        if (insertIndex >= variableIds.length) {
            insertIndex = variableIds.length;
            capacity *= 2;
            full = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[insertIndex] = var.id;
        weights[insertIndex] = weight;
        if (previous != -1) {
            nextIndices[insertIndex] = nextIndices[previous];
            nextIndices[previous] = insertIndex;
        } else {
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }

        var.usageCount++;
        var.addToRow(system);
        size++;

        if (full == false) {
            tail++;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Unlinks each entry's Variable from system through the cache, then resets the list markers;
     * slot contents stay in the arrays until later inserts overwrite them.
     */
    public final void clear() {
        int idx = head;
        int counter = 0;

        while (idx != -1 && counter < size) {
            int varId = variableIds[idx];
            Variable var = cache.variables[varId];
            if (var != null) {
                var.removeFromRow(system);
            }
            idx = nextIndices[idx];
            counter++;
        }

        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

	// Ищет вес для переменной, возвращает 0, если переменная отсутствует.
    public final float getWeight(Variable var) {
        int idx = head;
        int counter = 0;

        while (idx != -1 && counter < size) {
            int varId = variableIds[idx];
            if (varId == var.id) {
                return weights[idx];
            }
            idx = nextIndices[idx];
            counter++;
        }
        return 0f;
    }

	// Возвращает количество переменных в строке.
    public final int getSize() {
        return size;
    }

	// Получить переменную по её индексу в строке.
    public final Variable getVariable(int index) {
        // Each call walks from head, so looping over every index costs quadratic time. It returns
        // null when index is at or past size.
        int idx = head;
        int counter = 0;

        while (idx != -1 && counter < size) {
            if (counter == index) {
                int varId = variableIds[idx];
                return cache.variables[varId];
            }
            idx = nextIndices[idx];
            counter++;
        }
        return null;
    }

	// Получить вес по индексу в строке.
    public final float getWeightAt(int index) {
        int idx = head;
        int counter = 0;

        while (idx != -1 && counter < size) {
            if (counter == index) {
                return weights[idx];
            }
            idx = nextIndices[idx];
            counter++;
        }
        return 0f;
    }

	// Установить вес для переменной. Если вес 0, переменная удаляется.
    public final void setWeight(Variable var, float weight) {
        // A zero weight removes the entry and its row link instead of storing 0.
        if (weight == 0f) {
            remove(var, true);
            return;
        }

        if (head == -1) {
            // Список пуст
            head = 0;
            weights[head] = weight;
            variableIds[head] = var.id;
            nextIndices[head] = -1;
            var.usageCount++;
            var.addToRow(system);
            size++;
            if (full == false) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int idx = head;
        int previous = -1;
        int counter = 0;

        while (idx != -1 && counter < size) {
            int varId = variableIds[idx];
            if (varId == var.id) {
                // Unlike addVariable, an existing entry's weight is replaced rather than summed,
                // and usageCount is left as is.
                weights[idx] = weight;
                return;
            }

            if (varId < var.id) {
                previous = idx;
            }

            idx = nextIndices[idx];
            counter++;
        }

        int insertIndex = (full == true) ? (variableIds[tail] != -1 ? variableIds.length : tail) : (tail + 1);

        if (insertIndex >= variableIds.length && size < variableIds.length) {
            // Поиск свободного слота
            for (int j = 0; j < variableIds.length; j++) {
                if (variableIds[j] == -1) {
                    insertIndex = j;
                    break;
                }
            }
        }

        if (insertIndex >= variableIds.length) {
            insertIndex = variableIds.length;
            capacity *= 2;
            full = false;
            tail = insertIndex - 1;
            weights = Arrays.copyOf(weights, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[insertIndex] = var.id;
        weights[insertIndex] = weight;
        if (previous != -1) {
            nextIndices[insertIndex] = nextIndices[previous];
            nextIndices[previous] = insertIndex;
        } else {
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }

        var.usageCount++;
        var.addToRow(system);
        size++;
        if (full == false) {
            tail++;
        }

        if (size >= variableIds.length) {
            full = true;
        }

        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

	// Удаляет переменную из строки и возвращает её вес. Если remove=true, связь с системой удаляется.
    public final float remove(Variable var, boolean remove) {
        // Unlinks through the immediate predecessor. The freed slot gets id -1 so that inserts can
        // find it, and its weight is still read for the return value.
        int idx = head;
        if (idx == -1) {
            return 0f;
        }

        int previous = -1;
        int counter = 0;

        while (idx != -1 && counter < size) {
            int varId = variableIds[idx];
            if (varId == var.id) {
                if (idx == head) {
                    head = nextIndices[idx];
                } else {
                    nextIndices[previous] = nextIndices[idx];
                }

                if (remove) {
                    var.removeFromRow(system);
                }

                var.usageCount--;
                size--;
                variableIds[idx] = -1;
                if (full == true) {
                    tail = idx;
                }
                return weights[idx];
            }

            previous = idx;
            idx = nextIndices[idx];
            counter++;
        }

        return 0f;
    }

	// Возвращает строковое представление строки.
    @Override
    public final String toString() {
        // Each entry prints as " -> weight : variable" in link order.
        int hashCode = head;
        String result = "";
        int counter = 0;

        while (hashCode != -1 && counter < size) {
            int varId = variableIds[hashCode];
            Variable var = cache.variables[varId];
            result += " -> " + weights[hashCode] + " : " + var;
            hashCode = nextIndices[hashCode];
            counter++;
        }
        return result;
    }

}
