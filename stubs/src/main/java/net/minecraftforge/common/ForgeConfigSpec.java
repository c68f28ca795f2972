// Stand-in for Forge's ForgeConfigSpec: config values with defaults, ranges and comments, kept in a night-config CommentedConfig.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;
    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }
    public void setConfig(CommentedConfig config) {
        boolean changed = false;
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            Object corrected = value.correct.apply(raw);
            if (!corrected.equals(raw) || !Objects.equals(value.comment, config.getComment(value.path))) {
                config.set(value.path, corrected);
                config.setComment(value.path, value.comment);
                changed = true;
            }
        }
        this.config = config;
        if (changed && config instanceof FileConfig file) {
            file.save();
        }
    }
    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        List<String> path;
        String comment;
        // Gives the value if right-typed, in range; else the default or the range's nearer end.
        Function<Object, Object> correct;
        public T get() {
            if (spec.config == null) {
                throw new IllegalStateException("Config not loaded");
            }
            // Reads the config on every call, where Forge caches the value until the config
            // reloads.
            return spec.config.get(path);
        }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
    }
    public static class IntValue extends ConfigValue<Integer> {
    }
    public static class DoubleValue extends ConfigValue<Double> {
    }
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }
        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, raw -> raw instanceof Boolean b ? b : defaultValue);
        }
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, raw -> raw instanceof Integer i ? Math.max(min, Math.min(max, i)) : defaultValue);
        }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, raw -> raw instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : defaultValue);
        }
        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
        private <V extends ConfigValue<?>> V add(V value, String path, Function<Object, Object> correct) {
            value.path = List.of(path.split("\\."));
            // The comment is kept as given, while Forge adds a range line to the comments of
            // ranged values, so files written here have none.
            value.comment = comment;
            value.correct = correct;
            comment = null;
            values.add(value);
            return value;
        }
    }
}
